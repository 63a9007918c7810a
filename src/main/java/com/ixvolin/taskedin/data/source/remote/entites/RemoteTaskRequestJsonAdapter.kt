/*
 * Converts RemoteTaskRequest to and from a JSON object with ten named fields, using shared
 * per-type adapters built once from the given Moshi instance. Reading walks the object's names,
 * stores each known value in a local variable and clears one bit of an int mask per field seen. It
 * then creates the object through a cached reflective constructor that also takes the mask.
 * Writing emits all ten names in a fixed order. Only groupedBy is required; the other nine fields
 * are nullable.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class RemoteTaskRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTaskRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner", "ownerPic", "id",
      "ownerName", "taskID", "userName", "title", "userPic", "userId", "groupedBy")

  /**
   * One Long? adapter is shared by owner, id, taskID and userId; the String? adapter below is
   * shared the same way.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "owner")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerPic")

  /**
   * Moshi resolves this adapter when the class is built, so the Moshi instance must be able to
   * supply an adapter for LocalDateTime.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "groupedBy")

  /**
   * The first fromJson call stores the constructor it looks up, and later calls reuse it; two
   * calls racing on an empty cache may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteTaskRequest>? = null

  /**
   * 39 is the exact length of the resulting text "GeneratedJsonAdapter(RemoteTaskRequest)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteTaskRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteTaskRequest {
      var owner: Long? = null
      var ownerPic: String? = null
      var id: Long? = null
      var ownerName: String? = null
      var taskID: Long? = null
      var userName: String? = null
      var title: String? = null
      var userPic: String? = null
      var userId: Long? = null
      var groupedBy: LocalDateTime? = null
      // Starting at -1 sets every bit. Under Kotlin's default-argument convention, a set bit tells
      // the constructor to use that parameter's default, and each field read below clears its own
      // bit.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // If a name appears twice, the later value overwrites the earlier one.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  owner = nullableLongAdapter.fromJson(reader)
                  // For example, if only owner and title are read, the mask goes from -1 to
                  // 0xFFFFFFFE and then to 0xFFFFFFBE.
                  mask = mask and 0xfffffffeL.toInt()
              }
              1 -> {
                  ownerPic = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffdL.toInt()
              }
              2 -> {
                  id = nullableLongAdapter.fromJson(reader)
                  mask = mask and 0xfffffffbL.toInt()
              }
              3 -> {
                  ownerName = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7L.toInt()
              }
              4 -> {
                  taskID = nullableLongAdapter.fromJson(reader)
                  mask = mask and 0xffffffefL.toInt()
              }
              5 -> {
                  userName = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffdfL.toInt()
              }
              6 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffbfL.toInt()
              }
              7 -> {
                  userPic = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffff7fL.toInt()
              }
              8 -> {
                  userId = nullableLongAdapter.fromJson(reader)
                  mask = mask and 0xfffffeffL.toInt()
              }
              9 -> {
                  // An explicit JSON null for groupedBy fails at this point, while a missing key
                  // fails later at construction. No mask bit is cleared for this field.
                  groupedBy = localDateTimeAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("groupedBy", "groupedBy", reader)
              }
          }
      }
      reader.endObject()
      // The signature is the ten property types followed by the int mask and the
      // default-constructor marker, which matches Kotlin's constructor for default arguments.
      @Suppress("LocalVariableName")
      val _constructor = constructorRef ?:
          RemoteTaskRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The trailing null fills the marker parameter.
      return _constructor.newInstance(owner, ownerPic, id, ownerName, taskID, userName, title,
          userPic, userId, groupedBy ?: throw Util.missingProperty("groupedBy", "groupedBy", reader),
          mask, null)
  }

  /**
   * A null value is rejected here; callers that need to write null wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RemoteTaskRequest?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("owner")
      nullableLongAdapter.toJson(writer, value.owner)
      writer.name("ownerPic")
      nullableStringAdapter.toJson(writer, value.ownerPic)
      writer.name("id")
      nullableLongAdapter.toJson(writer, value.id)
      writer.name("ownerName")
      nullableStringAdapter.toJson(writer, value.ownerName)
      writer.name("taskID")
      nullableLongAdapter.toJson(writer, value.taskID)
      writer.name("userName")
      nullableStringAdapter.toJson(writer, value.userName)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("userPic")
      nullableStringAdapter.toJson(writer, value.userPic)
      writer.name("userId")
      nullableLongAdapter.toJson(writer, value.userId)
      writer.name("groupedBy")
      localDateTimeAdapter.toJson(writer, value.groupedBy)
      writer.endObject()
  }
}
