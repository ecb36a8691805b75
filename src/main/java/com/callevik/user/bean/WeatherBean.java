/*
 * Current weather text and temperature, both plain strings.
 */
package com.callevik.user.bean;

public class WeatherBean {

    private String weather;
    private String temperature;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
