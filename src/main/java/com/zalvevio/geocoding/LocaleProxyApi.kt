/*
 * Serves Dart's Locale proxy: a constructor from a locale identifier, and getters that read the
 * instance's parts.
 */
package com.zalvevio.geocoding

import java.util.Locale

/**
 * Locales from identifiers such as `fr_CA` or `fr-CA`, and their parts.
 */
class LocaleProxyApi(pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) :
    PigeonApiLocale(pigeonRegistrar) {

  /**
   * forLanguageTag takes only hyphens, so underscores are swapped first: "sr_Latn_RS" becomes
   * "sr-Latn-RS", giving language sr, script Latn and country RS.
   */
  override fun pigeon_defaultConstructor(identifier: String): Locale =
      Locale.forLanguageTag(identifier.replace('_', '-'))

  override fun getCountry(pigeon_instance: Locale): String = pigeon_instance.country

  /**
   * Throws MissingResourceException when the country has no three-letter code, as for "xx-ZZ".
   */
  override fun getISO3Country(pigeon_instance: Locale): String = pigeon_instance.isO3Country

  override fun getISO3Language(pigeon_instance: Locale): String = pigeon_instance.isO3Language

  override fun getLanguage(pigeon_instance: Locale): String = pigeon_instance.language

  override fun getScript(pigeon_instance: Locale): String = pigeon_instance.script

  override fun getVariant(pigeon_instance: Locale): String = pigeon_instance.variant
}
