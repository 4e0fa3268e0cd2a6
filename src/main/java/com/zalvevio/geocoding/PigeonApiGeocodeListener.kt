/*
 * Lets Dart create Android `Geocoder.GeocodeListener` objects and forwards those listeners' error
 * and result callbacks to Dart over Flutter message channels. `setUpMessageHandlers` registers the
 * constructor channel. On API 33 and above it builds the native listener through
 * `pigeon_defaultConstructor` and stores it in the registrar's instance manager under the
 * identifier Dart sent. `onError` and `onGeocode` then send the instance and its data to Dart and
 * decode the reply into a `Result`. Every outgoing call first checks the registrar's
 * `ignoreCallsToDart` flag and uses the registrar's messenger and codec.
 */
package com.zalvevio.geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Build
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Proxy API implementation for `GeocodeListener`.
 *
 * This class may handle instantiating native object instances that are attached to a Dart instance
 * or handle method calls on the associated native class or an instance of that class.
 */
abstract class PigeonApiGeocodeListener(
  open val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
  /** Creates a new native `Geocoder.GeocodeListener` instance. */
  abstract fun pigeon_defaultConstructor() : Geocoder.GeocodeListener

  /**
   * Sends no message; the outcome is reported only through `callback`, which is invoked exactly
   * once on every path.
   */
  fun pigeon_newInstance(pigeon_instanceArg: Geocoder.GeocodeListener, callback: (Result<Unit>) -> Unit) {
    // Checked before the tracking test, so even a tracked instance fails while calls to Dart are
    // ignored.
    if (pigeonRegistrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          AndroidGeocoderError("ignore-calls-error","Calls to Dart are being ignored.", "")))
      return
    }
    // Listeners must be created from Dart, so a native-side new instance is accepted only when the
    // instance manager already tracks this object.
    if (pigeonRegistrar.instanceManager.containsInstance(pigeon_instanceArg)) {
      callback(Result.success(Unit))
      return
    }
    // Reached for any listener the instance manager does not hold, such as one built natively
    // rather than through the constructor channel.
    callback(Result.failure(AndroidGeocoderError("new-instance-error","Attempting to create a new Dart instance of GeocodeListener, but the class has a nonnull callback method.", "")))
  }

  /**
   * Called when an error happened in the geocoding of a location
   */
  fun onError(pigeon_instanceArg: Geocoder.GeocodeListener, errorMessageArg: String?, callback: (Result<Unit>) -> Unit) {
    if (pigeonRegistrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          AndroidGeocoderError("ignore-calls-error","Calls to Dart are being ignored.", "")))
      return
    }
    // A fresh channel is built on each call; this name must match the one the Dart side listens
    // on.
    val pigeonVar_channelName = "dev.flutter.pigeon.geocoding_android.GeocodeListener.onError"
    val pigeonVar_channel = BasicMessageChannel<Any?>(pigeonRegistrar.binaryMessenger, pigeonVar_channelName, pigeonRegistrar.codec)
    // Payload order is instance then message, and `errorMessageArg` may be null.
    pigeonVar_channel.send(listOf(pigeon_instanceArg, errorMessageArg)) {
      // A reply list longer than one element is an error triple of code, message and details, so
      // `["x", "boom", null]` becomes a failure with code "x". A one-element list means success. A
      // non-list reply becomes a connection error.
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(AndroidGeocoderError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(AndroidGeocoderLibraryPigeonUtils.createConnectionError(pigeonVar_channelName)))
      } 
    }
  }

  /**
   * Sends the resulting addresses of a geocoding request to Dart.
   */
  fun onGeocode(pigeon_instanceArg: Geocoder.GeocodeListener, addressesArg: List<Address?>, callback: (Result<Unit>) -> Unit) {
    if (pigeonRegistrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          AndroidGeocoderError("ignore-calls-error","Calls to Dart are being ignored.", "")))
      return
    }
    val pigeonVar_channelName = "dev.flutter.pigeon.geocoding_android.GeocodeListener.onGeocode"
    val pigeonVar_channel = BasicMessageChannel<Any?>(pigeonRegistrar.binaryMessenger, pigeonVar_channelName, pigeonRegistrar.codec)
    // Same exchange as `onError`, but the payload carries the address list, whose entries may be
    // null.
    pigeonVar_channel.send(listOf(pigeon_instanceArg, addressesArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(AndroidGeocoderError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(AndroidGeocoderLibraryPigeonUtils.createConnectionError(pigeonVar_channelName)))
      } 
    }
  }

  companion object {
    /** Registers the message handlers that let Dart create `GeocodeListener` instances;
     * below API 33 the handler replies with an error. */
    @Suppress("LocalVariableName")
    fun setUpMessageHandlers(binaryMessenger: BinaryMessenger, api: PigeonApiGeocodeListener?) {
      // When `api` is null, the codec only serves to build channels whose handlers are then
      // cleared.
      val codec: MessageCodec<Any?> = api?.pigeonRegistrar?.codec ?: AndroidGeocoderLibraryPigeonCodec()
      // TIRAMISU is API 33, the level the listener class requires.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val pigeonVar_channel = BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.pigeon_defaultConstructor", codec)
        if (api != null) {
          pigeonVar_channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The first argument is the identifier Dart assigned, and the new native listener is
            // registered under it.
            val pigeon_identifier = args[0] as Long
            var wrapped: List<Any?>
            // Any throwable from construction or registration is wrapped into an error reply
            // rather than escaping the handler.
            try {
              api.pigeonRegistrar.instanceManager.addDartCreatedInstance(api.pigeon_defaultConstructor(), pigeon_identifier)
              // A single-null list is the success shape, matching the size check in the reply
              // decoding above.
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // Passing a null handler removes any earlier registration for this channel.
          pigeonVar_channel.setMessageHandler(null)
        }
      } else {
        val pigeonVar_channel = BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.pigeon_defaultConstructor", codec)
        if (api != null) {
          // The incoming message is ignored, and every request gets the same unsupported-operation
          // error.
          pigeonVar_channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = AndroidGeocoderLibraryPigeonUtils.wrapError(
                UnsupportedOperationException("Call references class `android.location.Geocoder.GeocodeListener`, which requires api version 33.")
            )
            reply.reply(wrapped)
          }
        } else {
          pigeonVar_channel.setMessageHandler(null)
        }
      }
    }
  }
}
