package com.zalvevio.geocoding

/**
 * An error sent to or received from Dart as code, message and details.
 */
class AndroidGeocoderError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
