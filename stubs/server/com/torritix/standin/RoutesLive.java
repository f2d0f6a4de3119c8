// Stand-in for the school's API server: the routes of the live jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

class RoutesLive {

    static void register(StandInServer server) {
    }
}
