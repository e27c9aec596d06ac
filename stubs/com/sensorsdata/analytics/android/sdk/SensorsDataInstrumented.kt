// Stand-in for the analytics service's marker annotation (Sensors Analytics SDK, not rebuilt).
package com.sensorsdata.analytics.android.sdk

annotation class SensorsDataInstrumented
