/*
 * Empty class with no state; BindPhoneFragment posts it on the default EventBus once isQuit
 * becomes true.
 */
package com.lm.login.event

class GotoHomeEvent
