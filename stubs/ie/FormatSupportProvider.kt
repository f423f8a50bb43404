// An interface R8 merged into PlatformHelpers under a short name; none of its members is called on
// it beyond the subtitle factory's, so it declares none.
package ie

interface FormatSupportProvider
