/*
 * Attaches GeocodingPlugin to a Flutter engine and acts as Dart over the plug-in's Pigeon
 * channels. Each locale from the locales property is constructed under a Dart-chosen identifier
 * equal to its list position. Its getters are then called with the instance itself, which the
 * registrar's codec sends as that identifier. Dart-side handlers for the listener's two callbacks
 * print what arrives, while Android's calls are made directly on the listener Dart created.
 */
package com.zalvevio.geocoding

import android.location.Address
import android.location.Geocoder
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Attaches the plug-in to the stand-in engine and plays Dart, not a test. Run it with
 * `mvn -q test -Dtest=GeocodingExample -Dlocales=fr_CA,sr-Latn-RS`.
 */
@RunWith(RobolectricTestRunner::class)
class GeocodingExample {
    private val engine = FlutterEngine()
    private val plugin = GeocodingPlugin()

    @Test
    fun run() {
        // Attaching builds the registrar and installs the message handlers; registrar is null
        // before this.
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(engine.dartExecutor))
        val instances = plugin.registrar!!.instanceManager

        (System.getProperty("locales") ?: "fr_CA").split(',').forEachIndexed { i, identifier ->
            val dartId = i.toLong()
            // A successful reply is a one-element list, here [null].
            println("Locale '$identifier': constructor -> ${send("Locale.pigeon_defaultConstructor", dartId, identifier)}")
            val locale = instances.getInstance(dartId)
            for (getter in listOf("getCountry", "getISO3Country", "getISO3Language", "getLanguage", "getScript", "getVariant")) {
                // The locale travels as its identifier and is read back into the same instance on
                // the handling side.
                println("  $getter -> ${send("Locale.$getter", locale)}")
            }
        }

        for (api in listOf("onGeocode", "onError")) {
            // These handlers are registered before the listener is used, so its calls to Dart find
            // a handler.
            channel("GeocodeListener.$api").setMessageHandler { message, reply ->
                println("Dart's $api received ${describe(message)}")
                reply.reply(listOf(null))
            }
        }
        // Dart chooses 100 for the listener; it must not clash with a locale identifier, which
        // runs 0, 1, and so on by position.
        println("GeocodeListener: constructor -> ${send("GeocodeListener.pigeon_defaultConstructor", 100L)}")
        val listener = instances.getInstance(100L) as Geocoder.GeocodeListener
        val addresses = listOf(
            Address(Locale.FRANCE).apply { setAddressLine(0, "8 Rue de Rivoli, Paris"); latitude = 48.8556; longitude = 2.3580 },
            Address(Locale.CANADA_FRENCH).apply { setAddressLine(0, "1 Rue Sainte-Catherine, Montréal"); latitude = 45.5088; longitude = -73.5540 })
        // The addresses were never sent before, so the codec registers them as host-created, from
        // 65536 up, and describe prints those identifiers.
        listener.onGeocode(addresses)
        listener.onError("Geocoder service not available")
    }

    /** What Dart sees: proxy instances by identifier. */
    private fun describe(value: Any?): String {
        // Null for values that are not registered, such as strings.
        val id = plugin.registrar!!.instanceManager.getIdentifierForStrongReference(value)
        return when (value) {
            is List<*> -> value.joinToString(", ", "[", "]") { describe(it) }
            is Address -> "Address #$id '${value.getAddressLine(0)}' (${value.latitude}, ${value.longitude})"
            is Geocoder.GeocodeListener -> "GeocodeListener #$id"
            else -> "'$value'"
        }
    }

    private fun channel(api: String) =
        BasicMessageChannel(engine.dartExecutor, "dev.flutter.pigeon.geocoding_android.$api", plugin.registrar!!.codec)

    /**
     * The reply is read right after send, so a reply delivered later would be missed and null
     * returned.
     */
    private fun send(api: String, vararg args: Any?): Any? {
        var reply: Any? = null
        channel(api).send(args.toList()) { reply = it }
        return reply
    }
}
