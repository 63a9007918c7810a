/*
 * Each supported language carries its tag, for example ARABIC has "ar".
 */
package com.ixvolin.taskedin.presentation.screens.home

enum class Languages( val tag:String){
    ARABIC("ar"),
    ENGLISH("en")
}
