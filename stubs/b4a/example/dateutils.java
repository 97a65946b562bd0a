// Stands in for B4A's DateUtils module (b4a.example.dateutils): the app names it only as a field type.
package b4a.example;

/**
 * Has no members, unlike the DateUtils module, whose date subs this class does not provide.
 */
public class dateutils {
}
