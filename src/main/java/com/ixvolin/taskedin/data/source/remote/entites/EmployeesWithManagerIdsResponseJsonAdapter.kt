/*
 * Converts EmployeesWithManagerIdsResponse to and from JSON objects. fromJson reads each known key
 * through a shared nullable Int or String adapter, tracks which keys appeared in a bit mask, and
 * builds the object through Kotlin's defaults constructor, looked up by reflection once and
 * cached. toJson writes all seven keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeesWithManagerIdsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeesWithManagerIdsResponse>() {
  /**
   * Order sets the indices selectName returns, which the when branches and mask bits in fromJson
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AccountID",
      "DepartmentID", "DepartmentName", "JobTitle", "ManagerID", "Name", "ProfileImage")

  /**
   * Boxed Integer so null stays possible; shared by AccountID, DepartmentID and ManagerID.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "AccountID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "DepartmentName")

  /**
   * Cached after the first lookup; Volatile makes it visible across threads, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmployeesWithManagerIdsResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EmployeesWithManagerIdsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EmployeesWithManagerIdsResponse {
    var accountID: Int? = null
    var departmentID: Int? = null
    var departmentName: String? = null
    var jobTitle: String? = null
    var managerID: Int? = null
    var name: String? = null
    var profileImage: String? = null
    // All bits set means every parameter takes its default; each key read clears its bit, bit 0
    // for AccountID up to bit 6 for ProfileImage. With only Name present the mask ends as
    // 0xffffffdf, so only name comes from the arguments.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountID = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          departmentID = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          departmentName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          jobTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          managerID = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          profileImage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Signature is the seven fields, the Int mask and the marker type; the trailing null fills the
    // marker slot.
    val localConstructor = this.constructorRef ?:
        EmployeesWithManagerIdsResponse::class.java.getDeclaredConstructor(
        java.lang.Integer::class.java,
        java.lang.Integer::class.java,
        java.lang.String::class.java,
        java.lang.String::class.java,
        java.lang.Integer::class.java,
        java.lang.String::class.java,
        java.lang.String::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        accountID,
        departmentID,
        departmentName,
        jobTitle,
        managerID,
        name,
        profileImage,
        mask,
        null
        )
  }

  /**
   * Throws on a null object; every key is written even when null, and whether nulls reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EmployeesWithManagerIdsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AccountID")
    nullableIntAdapter.toJson(writer, value.AccountID)
    writer.name("DepartmentID")
    nullableIntAdapter.toJson(writer, value.DepartmentID)
    writer.name("DepartmentName")
    nullableStringAdapter.toJson(writer, value.DepartmentName)
    writer.name("JobTitle")
    nullableStringAdapter.toJson(writer, value.JobTitle)
    writer.name("ManagerID")
    nullableIntAdapter.toJson(writer, value.ManagerID)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.Name)
    writer.name("ProfileImage")
    nullableStringAdapter.toJson(writer, value.ProfileImage)
    writer.endObject()
  }
}
