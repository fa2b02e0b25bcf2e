package com.dravevel.resource.resource.investigation.model

/** One type slot of the submit form: the type's name path and its code. */
data class ClassName(val name: String, val code: String)
