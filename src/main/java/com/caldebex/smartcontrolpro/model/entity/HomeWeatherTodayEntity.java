package com.caldebex.smartcontrolpro.model.entity;

/**
 * Reply type of the Retrofit weather call for today; no member of it is read.
 */
public class HomeWeatherTodayEntity {
}
