/*
 * Models the multi-day forecast reply: a string cod and a list of ListDTO entries. Each entry
 * holds a MainDTO with temperature and humidity, a WindDTO with speed, and a list of WeatherDTO
 * icons. ListDTO is also the base of HomeWeatherEntity, so changing it changes the current-weather
 * reply type as well.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * 5-day forecast reply, JSON {cod:"200", list:[40 entries in 3-hour steps]}. Each entry has
 * the same main/wind/weather parts as the current-weather reply.
 */
public class HomeWeatherOtherDayEntity {
    /**
     * Kept as a String here, while HomeWeatherEntity's cod is an int, so the two replies' codes
     * are compared differently: "200" against 200.
     */
    private String cod;
    private List<ListDTO> list;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private MainDTO main;
        private WindDTO wind;
        /**
         * Held as a list, so reading an icon means indexing into it; an empty or null list gives
         * no icon.
         */
        private List<WeatherDTO> weather;

        public MainDTO getMain() {
            return main;
        }

        public void setMain(MainDTO main) {
            this.main = main;
        }

        public WindDTO getWind() {
            return wind;
        }

        public void setWind(WindDTO wind) {
            this.wind = wind;
        }

        public List<WeatherDTO> getWeather() {
            return weather;
        }

        public void setWeather(List<WeatherDTO> weather) {
            this.weather = weather;
        }
    }

    public static class MainDTO {
        /**
         * A double, so fractional temperatures are kept as sent rather than rounded.
         */
        private double temp;
        private int humidity;

        public double getTemp() {
            return temp;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }

        public int getHumidity() {
            return humidity;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }
    }

    public static class WindDTO {
        private double speed;

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }

    public static class WeatherDTO {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
