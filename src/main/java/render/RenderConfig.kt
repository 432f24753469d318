package render

/** Output settings of a GL renderer. */
class RenderConfig
