// Stand-in for the school's API server: the routes of the practice jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

class RoutesPractice {

    static void register(StandInServer server) {
    }
}
