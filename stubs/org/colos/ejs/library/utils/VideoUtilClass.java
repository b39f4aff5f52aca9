// Stand-in for the simulation runtime's video capture tool: the program calls none of it.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
