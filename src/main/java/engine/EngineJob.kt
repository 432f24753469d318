package engine

/** Image-engine job that e0_2 kind 22 keeps. */
interface EngineJob
