/*
 * Application subclass that adds nothing to CommonApplication.
 */
package com.lm.bossrecruit

import com.lm.help.CommonApplication

class MyApplication : CommonApplication() {

}
