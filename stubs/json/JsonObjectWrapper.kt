// Stand-in for Kochava's JSON object wrapper, under the package that the app imports it from: the
// raw attribution data.
package json

import org.json.JSONObject

class JsonObjectWrapper(val jsonObject: JSONObject)
