#version 150

uniform sampler2D Sampler0;
uniform float GameTime;

in vec4 vertexColor;
in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 texel = texture(Sampler0, texCoord0) * vertexColor;
    if (texel.a < 0.1) {
        discard;
    }
    // Stars on a dark violet sky, in screen space, drifting with the game time.
    vec2 cell = floor(gl_FragCoord.xy / 3.0 + vec2(GameTime * 2000.0, 0.0));
    float star = step(0.985, fract(sin(dot(cell, vec2(12.9898, 78.233))) * 43758.5453));
    vec3 space = mix(vec3(0.08, 0.0, 0.2), vec3(1.0), star);
    fragColor = vec4(mix(texel.rgb, space, 0.8), texel.a);
}
