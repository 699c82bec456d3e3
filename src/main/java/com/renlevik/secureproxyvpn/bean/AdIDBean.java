/*
 * Plain holder of six public string fields, each left null until assigned.
 */
package com.renlevik.secureproxyvpn.bean;

public class AdIDBean {
    public String insertscreen;
    public String insertscreen_ext;
    public String nativeview;
    public String nativeview_ext;
    public String openscreen;
    public String openscreen_ext;
}
