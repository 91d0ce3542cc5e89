/*
 * AppScaffoldDefaults inherits ScaffoldDefaultsBase unchanged and adds no members.
 */
package unnamed

class AppScaffoldDefaults : ScaffoldDefaultsBase()
