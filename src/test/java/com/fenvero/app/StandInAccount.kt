package com.fenvero.app

import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import standin.StandInServer

/** Signs an account up on the running stand-in server with its e-mailed code, logs it in and makes it the session. */
fun signUpAndSignIn(email: String, password: String = "secret123"): BitegitApi.LoginResult {
    BitegitApi.sendSignupOtp(email)
    BitegitApi.register(email, password, StandInServer.issuedCode(email, "signup")!!, null)
    return BitegitApi.login(email, password, null).also { BitegitSession.setSession(it) }
}
