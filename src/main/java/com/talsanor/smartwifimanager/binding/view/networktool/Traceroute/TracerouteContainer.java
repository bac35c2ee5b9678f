package com.talsanor.smartwifimanager.binding.view.networktool.Traceroute;

/**
 * One hop of a traceroute: who answered, its address, the time taken and whether it answered.
 */
public class TracerouteContainer {
    private String hostname;
    private String ip;
    private float ms;
    private boolean isSuccessful;

    public TracerouteContainer(String hostname, String ip, float ms, boolean isSuccessful) {
        this.hostname = hostname;
        this.ip = ip;
        this.ms = ms;
        this.isSuccessful = isSuccessful;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIp() {
        return ip;
    }

    public float getMs() {
        return ms;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }
}
