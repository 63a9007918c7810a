/*
 * Models users as a sealed hierarchy: every variant has an id, a name and an optional picture, so
 * an exhaustive when covers both variants.
 */
package com.ixvolin.taskedin.domain.entities

sealed class User{
    abstract val id : UserId
    abstract val name : UserName
    abstract val profilePic : UserProfilePicUrl?

    data class Chat(
        override val id: UserId,
        override val name: UserName,
        override val profilePic: UserProfilePicUrl?
    ) : User()
    /**
     * Only this variant carries workplace data: job title, department and employee role.
     */
    data class Business(
        override val id: UserId,
        override val name: UserName,
        override val profilePic: UserProfilePicUrl?,
        val jobTitle: JobTitle,
        val department: Department,
        val role: EmployeeRole
    ) : User()
}
