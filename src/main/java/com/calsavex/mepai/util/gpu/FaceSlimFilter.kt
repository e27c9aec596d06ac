/*
 * Shader filter that warps the image around 68 facial landmark points: each fragment adds up
 * pushes from landmarks within 0.05 texture units, scales them by slimLevel, and samples at the
 * shifted spot. onInit looks up the two uniform locations, and the setters upload values to them.
 * This means the setters must come after onInit, on the GL thread, with this program in use.
 */
package com.calsavex.mepai.util.gpu

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class FaceSlimFilter : GPUImageFilter(
    NO_FILTER_VERTEX_SHADER,
    FACE_SLIM_FRAGMENT_SHADER
) {

    /**
     * 68 (x, y) pairs, so 136 floats, matching the shader's vec2 array.
     */
    private var facePoints: FloatArray = FloatArray(68 * 2)
    private var slimLevel: Float = 0.5f // 默认瘦脸程度

    /**
     * Both stay 0 until onInit queries them.
     */
    private var facePointsLocation: Int = 0
    private var slimLevelLocation: Int = 0

    companion object {
        /**
         * Example: a fragment 0.025 from a landmark gets factor 1 - 0.025/0.05 = 0.5. With
         * slimLevel 0.5, that adds 0.25 times its vector from the point. Subtracting this samples
         * closer to the landmark, and nearby landmarks add together.
         */
        const val FACE_SLIM_FRAGMENT_SHADER = """
            precision highp float;
            varying highp vec2 textureCoordinate;
            uniform sampler2D inputImageTexture;
            uniform vec2 facePoints[68]; // 68 facial landmarks
            uniform float slimLevel;

            void main() {
                vec2 texCoord = textureCoordinate;
                vec2 offset = vec2(0.0);

                for (int i = 0; i < 68; i++) {
                    vec2 point = facePoints[i];
                    float distance = distance(texCoord, point);
                    if (distance < 0.05) {
                        float factor = 1.0 - distance / 0.05;
                        offset += (texCoord - point) * factor * slimLevel;
                    }
                }

                texCoord -= offset;
                gl_FragColor = texture2D(inputImageTexture, texCoord);
            }
        """
    }

    /**
     * Uploads 68 vec2 values from index 0, so points needs at least 136 floats.
     */
    public fun setFacePoints(points: FloatArray) {
        facePoints = points
        GLES20.glUniform2fv(facePointsLocation, 68, points, 0)
    }

    public fun setSlimLevel(level: Float) {
        slimLevel = level
        GLES20.glUniform1f(slimLevelLocation, level)
    }

    /**
     * The parent's setup runs first, then both uniforms are looked up by the names used in the
     * fragment shader.
     */
    override fun onInit() {
        super.onInit()
        facePointsLocation = GLES20.glGetUniformLocation(getProgram(), "facePoints")
        slimLevelLocation = GLES20.glGetUniformLocation(getProgram(), "slimLevel")
    }
}
