// Stand-in for the school's API server: the routes of the account jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

class RoutesAccount {

    static void register(StandInServer server) {
    }
}
