// Stand-in for the account (sign-in) service, which is not rebuilt: no account is ever signed in,
// so every request carries an anonymous identity with the caller's signature of its body.
package art.capycanvas

import org.json.JSONObject

object AccountStore {
    /** The identity that a session-manifest publish carries: anonymous, signed by [sign]. */
    @JvmStatic
    fun requestIdentity(sign: (String) -> String): JSONObject =
        JSONObject().put("account", JSONObject.NULL).put("signature", sign("anonymous"))
}
