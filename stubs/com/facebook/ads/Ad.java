// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served and not
// rebuilt: no ad ever loads here.
package com.facebook.ads;

/** An ad; listeners get it back in their callbacks. */
public interface Ad {
}
