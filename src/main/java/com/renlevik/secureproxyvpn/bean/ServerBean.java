/*
 * Describes one server entry as public mutable fields and supplies built-in fallback entries that
 * all point at DEFAULT_IP with the same comma-separated port list. Callers get either one entry
 * from getDefaultBean or a new list of eight from getDefaultBeans. Fields those factories do not
 * set, such as info, priority and connectstatus, stay null.
 */
package com.renlevik.secureproxyvpn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerBean implements Serializable {
    public String ip; //IP
    public String s_country; //国家代码
    public String s_name; //地址名称
    public String info;
    public String port; //端口号
    public String priority;
    public String connectstatus; //连接状态
    public int delay; //延时
    public boolean pingResult;
    public int s_type;

    /** Address of the built-in servers; the setting secureproxyvpn.default.ip points runs at this machine. */
    static final String DEFAULT_IP = System.getProperty("secureproxyvpn.default.ip", "203.0.113.10");

    /**
     * Single fallback server at DEFAULT_IP. port holds a comma-separated list, here with
     * three entries.
     */
    public static ServerBean getDefaultBean(){
        ServerBean bean = new ServerBean();
        bean.ip = DEFAULT_IP;
        bean.s_name = "America";
        bean.s_country = "us";
        bean.delay = 200;
        bean.pingResult = true;
        bean.port = "1194,807,981";
        bean.s_type = 1;
        return bean;
    }

    /**
     * Builds eight new entries on every call. Delay grows with the index, from 200 at index 0 to
     * 900 at index 7. s_type alternates: 1 for even indices and 2 for odd ones.
     */
    public static List<ServerBean> getDefaultBeans() {
        List<ServerBean> beans = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ServerBean bean = new ServerBean();
            bean.ip = DEFAULT_IP;
            bean.s_name = "America";
            bean.s_country = "us";
            bean.pingResult = true;
            bean.port = "1194,807,981";
            bean.delay = 200 + i * 100;
            if (i%2 == 0) {
                bean.s_type = 1;
            }else {
                bean.s_type = 2;
            }
            beans.add(bean);
        }
        // Index 0 keeps the loop's us/America values, and the writes to indices 2, 4 and 6 repeat
        // them. The countries end up as us, de, us, au, us, de, us, au.
        beans.get(1).s_country = "de";
        beans.get(2).s_country = "us";
        beans.get(3).s_country = "au";
        beans.get(4).s_country = "us";
        beans.get(5).s_country = "de";
        beans.get(6).s_country = "us";
        beans.get(7).s_country = "au";
        beans.get(1).s_name = "Germany";
        beans.get(2).s_name = "America";
        beans.get(3).s_name = "Australia";
        beans.get(4).s_name = "America";
        beans.get(5).s_name = "Germany";
        beans.get(6).s_name = "America";
        beans.get(7).s_name = "Australia";
        return beans;
    }
}
