/*
 * A titled value with nested child entries, displayed by its title alone.
 */
package com.dravevel.provider.network.investigation.bean

class TypeBean(
        var title: String,
        var value: String,
        var list:List<TypeBean>) {
    override fun toString(): String {
        return  title
    }
}
