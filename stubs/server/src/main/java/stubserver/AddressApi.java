/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Orders and addresses (issue 12): addresses, order details, express, paper mail, package deals. */
class AddressApi {
    static void register() {
    }
}
