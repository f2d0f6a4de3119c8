// Stand-in for the school's API server: the routes of the profile jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

class RoutesProfile {

    static void register(StandInServer server) {
    }
}
