/*
 * Builds the GeocodeListener that Dart constructs: each callback forwards to Dart through this
 * proxy API, with the listener itself as the first argument.
 */
package com.zalvevio.geocoding

import android.location.Address
import android.location.Geocoder

/**
 * Listeners that pass what Android's Geocoder reports on to Dart.
 */
class GeocodeListenerProxyApi(pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) :
    PigeonApiGeocodeListener(pigeonRegistrar) {

  override fun pigeon_defaultConstructor(): Geocoder.GeocodeListener =
      object : Geocoder.GeocodeListener {
        override fun onGeocode(addresses: MutableList<Address>) {
          // The empty callback drops the outcome, so a failed send, such as one with no Dart
          // handler, goes unnoticed here.
          onGeocode(this, addresses) {}
        }

        override fun onError(errorMessage: String?) {
          onError(this, errorMessage) {}
        }
      }
}
