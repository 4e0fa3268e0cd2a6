/*
 * Exposes java.util.Locale objects to Dart over Flutter message channels. setUpMessageHandlers
 * registers one channel per operation, and each handler unpacks the incoming argument list, calls
 * the matching abstract method that a subclass implements, and replies with a one-element list
 * holding the result or a wrapped error. Locale objects are shared with Dart through the
 * registrar's instance manager. Dart-created locales are stored under the identifier Dart
 * supplies, while pigeon_newInstance registers a host-created locale and sends its new identifier
 * to Dart.
 */
package com.zalvevio.geocoding

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.util.Locale

/**
 * Subclasses supply the Locale behaviour, and this class only owns the channel wiring and the
 * identifier bookkeeping around it.
 */
abstract class PigeonApiLocale(
    open val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) {
  companion object {
    /**
     * A null api clears the handler on every channel instead of installing one, so the same call
     * both sets up and tears down the whole set.
     */
    fun setUpMessageHandlers(
        binaryMessenger: BinaryMessenger,
        api: PigeonApiLocale?
    ) {
      // Without an api the fallback codec only builds channels whose handlers are then cleared.
      val codec = api?.pigeonRegistrar?.codec ?: AndroidGeocoderLibraryPigeonCodec()
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.pigeon_defaultConstructor",
        codec
      ).also { channel ->
        if (api != null) {
          // Arguments arrive as a list of the Dart-chosen identifier followed by the identifier
          // string for the new locale.
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_identifierArg = args[0] as Long
            val identifierArg = args[1] as String
            val wrapped: List<Any?> = try {
              // The locale is built before it is stored, so a throwing constructor leaves nothing
              // registered under the identifier.
              api.pigeonRegistrar.instanceManager.addDartCreatedInstance(api.pigeon_defaultConstructor(identifierArg), pigeon_identifierArg)
              // The constructor returns nothing to Dart, so success is a list holding a single
              // null.
              listOf(null)
            } catch (exception: Throwable) {
              // Exceptions from construction or registration are sent back as an error list
              // instead of propagating out of the handler.
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // With its handler cleared, this channel no longer answers Dart calls.
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getCountry",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The first argument is cast straight to Locale, so the codec must deliver an object
            // here, not a numeric identifier.
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              // The getter's string travels back as the only element of the reply list. The
              // getters below use the same shape.
              listOf(api.getCountry(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getISO3Country",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              // Same argument and reply shape as getCountry, applied to the three-letter country
              // code.
              listOf(api.getISO3Country(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getISO3Language",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              listOf(api.getISO3Language(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getLanguage",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              // Each getter handler differs only in channel name and the abstract method it calls.
              listOf(api.getLanguage(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getScript",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              listOf(api.getScript(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      BasicMessageChannel<Any?>(
        binaryMessenger,
        "dev.flutter.pigeon.geocoding_android.Locale.getVariant",
        codec
      ).also { channel ->
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pigeon_instanceArg = args[0] as Locale
            val wrapped: List<Any?> = try {
              // Last getter handler, same shape as the others.
              listOf(api.getVariant(pigeon_instanceArg))
            } catch (exception: Throwable) {
              AndroidGeocoderLibraryPigeonUtils.wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
  /**
   * Called only from the default-constructor handler, with Dart's string passed through unchanged.
   */
  abstract fun pigeon_defaultConstructor(identifier: String): Locale
  abstract fun getCountry(pigeon_instance: Locale): String
  abstract fun getISO3Country(pigeon_instance: Locale): String
  abstract fun getISO3Language(pigeon_instance: Locale): String
  abstract fun getLanguage(pigeon_instance: Locale): String
  abstract fun getScript(pigeon_instance: Locale): String
  abstract fun getVariant(pigeon_instance: Locale): String
  /**
   * Announces a host-created locale to Dart and reports the outcome through the callback exactly
   * once.
   */
  fun pigeon_newInstance(pigeon_instanceArg: Locale, callback: (Result<Unit>) -> Unit)
  {
    // While calls to Dart are ignored, this fails at once without registering the instance.
    if (pigeonRegistrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          AndroidGeocoderError("ignore-calls-error", "Calls to Dart are being ignored.", "")))
      return
    }
    // An instance already tracked needs no announcement, so Dart never receives a second
    // identifier for the same object.
    if (pigeonRegistrar.instanceManager.containsInstance(pigeon_instanceArg)) {
      callback(Result.success(Unit))
      return
    }
    // The identifier is allocated before sending and stays registered even if the send later
    // fails.
    val pigeon_identifierArg = pigeonRegistrar.instanceManager.addHostCreatedInstance(pigeon_instanceArg)
    val binaryMessenger = pigeonRegistrar.binaryMessenger
    val codec = pigeonRegistrar.codec
    val channel =
      BasicMessageChannel<Any?>(
          binaryMessenger,
          "dev.flutter.pigeon.geocoding_android.Locale.pigeon_newInstance",
          codec)
    channel.send(listOf(pigeon_identifierArg)) {
      // A reply with more than one element carries code, message and details of an error.
      if (it is List<*>) {
      if (it.size > 1) {
        callback(Result.failure(
          AndroidGeocoderError(it[0] as String, it[1] as String, it[2] as String?)))
      } else {
        // A list with at most one element counts as success.
        callback(Result.success(Unit))
      }
      } else {
        // Any reply that is not a list, such as null, is reported as a connection error naming
        // this channel.
        callback(Result.failure(
          AndroidGeocoderLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.geocoding_android.Locale.pigeon_newInstance")
          ))
      }
    }
  }
}
