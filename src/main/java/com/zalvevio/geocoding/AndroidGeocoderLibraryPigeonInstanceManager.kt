package com.zalvevio.geocoding

import java.util.IdentityHashMap

/**
 * Pairs each native instance known to Dart with its identifier. Dart picks the identifiers of the
 * instances it creates; instances created on this side get identifiers from 65536 up.
 */
class AndroidGeocoderLibraryPigeonInstanceManager {
  private val instances = HashMap<Long, Any>()
  /**
   * Keyed by identity, so two equal but distinct objects, such as two Locales with the same tag,
   * each keep their own identifier.
   */
  private val identifiers = IdentityHashMap<Any, Long>()
  private var nextIdentifier = MIN_HOST_CREATED_IDENTIFIER

  fun containsInstance(instance: Any?): Boolean = identifiers.containsKey(instance)

  /**
   * Both maps are written together, and nothing here ever removes an entry, so every added
   * instance stays held.
   */
  fun addDartCreatedInstance(instance: Any, identifier: Long) {
    instances[identifier] = instance
    identifiers[instance] = identifier
  }

  fun addHostCreatedInstance(instance: Any): Long {
    // The first host-created instance gets 65536, the next 65537.
    val identifier = nextIdentifier++
    addDartCreatedInstance(instance, identifier)
    return identifier
  }

  fun getInstance(identifier: Long): Any? = instances[identifier]

  /**
   * Null for anything never added, including null itself.
   */
  fun getIdentifierForStrongReference(instance: Any?): Long? = identifiers[instance]

  companion object {
    const val MIN_HOST_CREATED_IDENTIFIER = 65536L
  }
}
