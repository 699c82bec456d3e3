/*
 * Holds country, city and coordinates, all kept as plain strings.
 */
package com.renlevik.secureproxyvpn.bean

data class IPAddBean(
    var country: String,
    var city: String,
    var lon: String,
    var lat: String,
    var query: String,
)
