/*
 * Data class of optional uppercase-named text fields. VALUE alone has no default, so every
 * constructor call must pass it.
 */
package com.dravevel.provider.network.investigation.bean

data class TypeNewBean(var LEVEL: String? = null,
                       var SORT: String? = null,
                       var TYPE: String? = null,
                       var VALUE: String?,
                       var NAME: String? = null,
                       var ID: String? = null)
