/*
 * Pairs a media size number with the unit it is measured in.
 */
package com.chat.core.entities

class MediaSize(val value: Long, val unit: SizeUnit)
