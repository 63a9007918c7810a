/*
 * Converts AnonymousSignUpRequest to and from a JSON object whose keys are capitalised server
 * names such as "FireBaseToken" and "StrPassword". Reading matches each key against a fixed
 * options table and collects the values into locals. It then builds the object through a
 * reflective defaults constructor, passing a bit mask that marks which optional properties
 * arrived. Writing emits all eight keys in table order, using three delegate adapters taken from
 * the supplied Moshi instance at construction.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnonymousSignUpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnonymousSignUpRequest>() {
  /**
   * The index in this list is what selectName returns, so the order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FireBaseToken",
      "ProfileImage", "Name", "JobTitle", "CountryID", "PhoneNumber", "Email", "StrPassword")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firebaseToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "profileImage")

  /**
   * Handles countryId as a primitive long; fromJson turns a JSON null for it into an error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "countryId")

  @Volatile
  private var constructorRef: Constructor<AnonymousSignUpRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnonymousSignUpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AnonymousSignUpRequest {
    var firebaseToken: String? = null
    var profileImage: String? = null
    var fullName: String? = null
    var jobTitle: String? = null
    var countryId: Long? = null
    var phoneNumber: String? = null
    var email: String? = null
    var password: String? = null
    // Bit i cleared means parameter i was present in the JSON. Only ProfileImage clears a bit (bit
    // 1), so when that key is absent the constructor falls back to the class default instead of
    // null. Example: with ProfileImage present, mask0 becomes 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required field: an explicit JSON null fails here, while an absent key fails later with
          // missingProperty. A repeated key overwrites the earlier value.
          firebaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firebaseToken",
              "FireBaseToken", reader)
        }
        1 -> {
          profileImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "Name",
              reader)
        }
        3 -> {
          jobTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobTitle",
              "JobTitle", reader)
        }
        4 -> {
          countryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
              "CountryID", reader)
        }
        5 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "PhoneNumber", reader)
        }
        6 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        7 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "StrPassword", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the eight properties, an Int mask and a marker argument, which is the
    // shape Kotlin generates for constructors with default arguments.
    val localConstructor: Constructor<AnonymousSignUpRequest> = constructorRef ?:
        AnonymousSignUpRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker slot, and mask0 tells the constructor which defaults to
    // apply.
    return localConstructor.newInstance(
      firebaseToken ?: throw Util.missingProperty("firebaseToken", "FireBaseToken", reader),
      profileImage,
      fullName ?: throw Util.missingProperty("fullName", "Name", reader),
      jobTitle ?: throw Util.missingProperty("jobTitle", "JobTitle", reader),
      countryId ?: throw Util.missingProperty("countryId", "CountryID", reader),
      phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber", reader),
      email ?: throw Util.missingProperty("email", "Email", reader),
      password ?: throw Util.missingProperty("password", "StrPassword", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: AnonymousSignUpRequest?) {
    // Null objects are rejected rather than written; callers that need them must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FireBaseToken")
    stringAdapter.toJson(writer, value.firebaseToken)
    writer.name("ProfileImage")
    nullableStringAdapter.toJson(writer, value.profileImage)
    writer.name("Name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("JobTitle")
    stringAdapter.toJson(writer, value.jobTitle)
    writer.name("CountryID")
    longAdapter.toJson(writer, value.countryId)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("StrPassword")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
