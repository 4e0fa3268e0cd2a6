package com.zalvevio.geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Build
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Sends proxy instances (Locale, GeocodeListener, Address) as their identifiers in the registrar's
 * instance manager, registering one created on this side first, and reads identifiers back into
 * their instances. Without a registrar only the standard values pass.
 */
class AndroidGeocoderLibraryPigeonCodec(
    private val registrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar? = null
) : StandardMessageCodec() {

  /**
   * An instance is the marker byte followed by its identifier; an unknown identifier reads as
   * null.
   */
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    // Without a registrar the marker byte falls through to the standard codec.
    if (type == INSTANCE_TYPE && registrar != null) {
      return registrar.instanceManager.getInstance(readValue(buffer) as Long)
    }
    return super.readValueOfType(type, buffer)
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    if (registrar != null && value != null && isProxyInstance(value)) {
      val instanceManager = registrar.instanceManager
      // An instance already known reuses its identifier, so sending the same object twice gives
      // one identifier, not two.
      val identifier = instanceManager.getIdentifierForStrongReference(value)
          ?: instanceManager.addHostCreatedInstance(value)
      // The marker byte must precede the identifier, the order readValueOfType expects.
      stream.write(INSTANCE_TYPE.toInt())
      // The identifier is a Long, not a proxy instance, so this recursion takes the standard path.
      writeValue(stream, identifier)
      return
    }
    super.writeValue(stream, value)
  }

  /**
   * GeocodeListener exists only from API 33; the SDK check comes first so older devices never
   * reach the type check.
   */
  private fun isProxyInstance(value: Any): Boolean =
      value is Locale || value is Address ||
          (Build.VERSION.SDK_INT >= 33 && value is Geocoder.GeocodeListener)

  private companion object {
    // On the wire this is byte 128, past the standard codec's own type codes.
    const val INSTANCE_TYPE: Byte = -128
  }
}
