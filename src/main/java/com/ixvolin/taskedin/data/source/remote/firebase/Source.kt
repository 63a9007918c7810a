package com.ixvolin.taskedin.data.source.remote.firebase

sealed class Source(val id: String) {
  object Ui : Source("ui")
  object Event : Source("event")
  /**
   * Every Api shares the id "api", and name appears only in sourceString.
   */
  data class Api(val name: String) : Source("api")

  /**
   * The when must stay exhaustive over the sealed subclasses, so any new subclass needs a branch
   * here.
   */
  val sourceString: String get() = when (this) {
    is Api -> "API: $name"
    is Event -> "EVENT"
    Ui -> "UI"
  }
}
