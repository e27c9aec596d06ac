// Stand-in for the sign-in service's user bean (com.ahzy.common, not served); mStatus is the VIP flag.
package com.ahzy.common.data.bean

class User(var mStatus: Boolean? = null)
