// Stand-in for the shrunk name sl.l_2 under which the build knew EventBus's @Subscribe.
package sl

typealias l_2 = org.greenrobot.eventbus.Subscribe
