package com.lm.login.event

/**
 * Posted by CountryFragment when a row is picked; countryCode is the dial code without "+".
 */
class CountryEvent(val countryCode: String)
