package com.zalvevio.geocoding

/**
 * Reply shapes shared by the proxy APIs: `[result]` on success, `[code, message, details]` on error.
 */
object AndroidGeocoderLibraryPigeonUtils {

  fun createConnectionError(channelName: String): AndroidGeocoderError {
    return AndroidGeocoderError(
        "channel-error", "Unable to establish connection on channel: '$channelName'.", "")
  }

  fun wrapError(exception: Throwable): List<Any?> {
    return if (exception is AndroidGeocoderError) {
      listOf(exception.code, exception.message, exception.details)
    } else {
      // Other throwables use their simple class name as the code, for example
      // "MissingResourceException".
      listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause)
    }
  }
}
