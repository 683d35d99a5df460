package com.example.gpsnavigationroutelivemap.weather_forecast.data.model

/**
 * The parts of the weatherapi.com forecast.json answer that the screens read.
 */
data class WeatherForecast(
    val current: Current,
    val forecast: Forecast
)

/**
 * Distinct from weatherApp.models.Current; both exist, so imports must choose the package.
 */
data class Current(
    val last_updated_epoch: Int,
    val temp_c: Double,
    val is_day: Int,
    val condition: Condition,
    val pressure_mb: Double
)

data class Condition(
    val text: String,
    val icon: String
)

data class Forecast(
    val forecastday: List<Forecastday>
)
