/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Profile, VIP and invitations (issue 13): invitations, rankings, earnings. */
class InviteApi {
    static void register() {
    }
}
