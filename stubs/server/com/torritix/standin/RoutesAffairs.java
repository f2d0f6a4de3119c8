// Stand-in for the school's API server: the routes of the affairs jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

class RoutesAffairs {

    static void register(StandInServer server) {
    }
}
