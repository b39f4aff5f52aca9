// Stand-in for the simulation runtime's external application: no external application is linked.
package org.colos.ejs.library.external;

public class ExternalApp { }
