package com.zalvevio.geocoding

import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * The geocoding plug-in: serves the proxy APIs on the engine's messenger while attached.
 */
class GeocodingPlugin : FlutterPlugin {
  /** The proxy APIs' shared state while attached; Android's callers reach the instances through it. */
  var registrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar? = null
    private set

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Each attach builds a new registrar, so instances from an earlier attach are no longer
    // reachable.
    registrar = AndroidGeocoderLibraryPigeonProxyApiRegistrar(binding.binaryMessenger).also { it.setUp() }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Handlers are removed before the registrar is dropped; after this registrar is null.
    registrar?.tearDown()
    registrar = null
  }
}
