package com.dravevel.provider.network.investigation.bean

/** The logged-in user as the server describes it. */
class UserRoleBean(var user: User? = null) {
    /**
     * hasGesturePwd and firstLogin stay null when the reply omits them.
     */
    class User(
            var account: String? = null,
            var name: String? = null,
            var region: String? = null,
            var hasGesturePwd: Boolean? = null,
            var firstLogin: Boolean? = null)
}
