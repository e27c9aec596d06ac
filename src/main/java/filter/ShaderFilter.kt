package filter

/**
 * A GPU filter given by its vertex and fragment shaders.
 */
typealias ShaderFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
