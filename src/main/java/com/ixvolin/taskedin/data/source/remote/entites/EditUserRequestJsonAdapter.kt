/*
 * Converts EditUserRequest to and from a JSON object with the keys Email, JobTitle, Jobdesc and
 * Name. fromJson collects each key into a local variable and rejects a null or absent value for
 * the three non-null strings. It then builds the object by reflection, so an absent Jobdesc can
 * fall back to the class's default. toJson writes all four keys in a fixed order. The only state
 * shared between calls is the cached constructor, which the first read fills.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 *
 * ```kotlin
 * val jsonString: String = JSONObject(mapOf(
 *   "Email" to ...,
 *   "JobTitle" to ...,
 *   "Jobdesc" to ...,
 *   "Name" to ...,
 * )).toString()
 * val fromJson = Moshi.Builder().build().adapter<EditUserRequest>().fromJson(jsonString)
 * ```
 *
 */
public class EditUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditUserRequest>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 must stay in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "JobTitle",
      "Jobdesc", "Name")

  /**
   * Shared by Email, JobTitle and Name, which must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Email")

  /**
   * Only Jobdesc uses this, so it alone may be read or written as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Jobdesc")

  @Volatile
  private var constructorRef: Constructor<EditUserRequest>? = null

  override fun fromJson(reader: JsonReader): EditUserRequest {
    var Email: String? = null
    var JobTitle: String? = null
    var Jobdesc: String? = null
    var Name: String? = null
    // Starts with every bit set, and a set bit makes Kotlin's default-argument constructor use
    // that parameter's default; only the Jobdesc branch clears a bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught later by
        // missingProperty.
        0 -> Email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Email", "Email",
            reader)
        1 -> JobTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("JobTitle",
            "JobTitle", reader)
        2 -> {
          // A present Jobdesc, even null, clears bit 2 (value 4) so the constructor takes this
          // value: mask goes from -1 to 0xfffffffb, while an absent key leaves -1 and the default
          // applies.
          Jobdesc = nullableStringAdapter.fromJson(reader)
          // $mask and 0xfffffffb
          mask = mask and 4294967291L.toInt()
        }
        3 -> Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Name", "Name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list must match the class's default-argument constructor (four strings, the
    // int mask, the marker), or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<EditUserRequest> = this.constructorRef ?:
        EditUserRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Any required value still null here was absent from the object; the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
        Email ?: throw Util.missingProperty("Email", "Email", reader),
        JobTitle ?: throw Util.missingProperty("JobTitle", "JobTitle", reader),
        Jobdesc,
        Name ?: throw Util.missingProperty("Name", "Name", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EditUserRequest?) {
    // Null is rejected instead of being written, so callers wanting null output must wrap this
    // adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    stringAdapter.toJson(writer, value.Email)
    writer.name("JobTitle")
    stringAdapter.toJson(writer, value.JobTitle)
    writer.name("Jobdesc")
    nullableStringAdapter.toJson(writer, value.Jobdesc)
    writer.name("Name")
    stringAdapter.toJson(writer, value.Name)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result and is used as the builder's starting capacity.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EditUserRequest").append(')')
    }
}
