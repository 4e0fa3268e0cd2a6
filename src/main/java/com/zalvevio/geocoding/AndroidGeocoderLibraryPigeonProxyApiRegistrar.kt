package com.zalvevio.geocoding

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Holds what the proxy APIs share: the messenger, the instance manager and the codec over it.
 */
class AndroidGeocoderLibraryPigeonProxyApiRegistrar(val binaryMessenger: BinaryMessenger) {
  val instanceManager = AndroidGeocoderLibraryPigeonInstanceManager()

  /**
   * The codec reads instanceManager only when encoding, so handing it `this` during construction
   * is enough.
   */
  val codec: MessageCodec<Any?> = AndroidGeocoderLibraryPigeonCodec(this)

  /** While true, every call to Dart fails at once with "ignore-calls-error". */
  var ignoreCallsToDart = false

  /**
   * Called once on attach; the handlers share this registrar's instance manager.
   */
  fun setUp() {
    PigeonApiLocale.setUpMessageHandlers(binaryMessenger, LocaleProxyApi(this))
    PigeonApiGeocodeListener.setUpMessageHandlers(binaryMessenger, GeocodeListenerProxyApi(this))
  }

  /**
   * Null handlers unregister the channels, and messages sent afterwards get a null reply.
   */
  fun tearDown() {
    PigeonApiLocale.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiGeocodeListener.setUpMessageHandlers(binaryMessenger, null)
  }
}
